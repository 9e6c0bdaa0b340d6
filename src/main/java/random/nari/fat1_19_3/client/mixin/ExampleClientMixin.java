/*
 * Mixin added at the end of method_7324 on class_1657. It reads the stack held in slot field_5808
 * and, for each of three items it matches, passes method_5639 a fixed value.
 */
package random.nari.fat1_19_3.client.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class ExampleClientMixin {

	// Sets the attacked entity on fire depending on the item held in the main hand
	@Inject(at = @At("TAIL"), method = "method_7324")
	public void fire_aspect_torch(class_1297 entity, CallbackInfo ci){
		// At runtime this is the target instance, so casting through Object gives access to its
		// methods.
		class_1657 player = (class_1657)(Object)this;
		class_1799 itemStack = player.method_5998(class_1268.field_5808);
		// The three ifs are independent, so every match calls method_5639; field_22001 passes 8,
		// the other two pass 4.
		if (itemStack.method_31574(class_1802.field_8810)) {
			entity.method_5639(4);
		}
		if (itemStack.method_31574(class_1802.field_22001)) {
			entity.method_5639(8);
		}
		if (itemStack.method_31574(class_1802.field_8530)) {
			entity.method_5639(4);
		}
	}
}
