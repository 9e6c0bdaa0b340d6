/*
 * Hooks into class_1657 through a Mixin: at the end of method_7324, it reads the stack from
 * method_5998 and calls method_5639(4) on the target when that stack holds either of two items.
 */
package random.nari.fat1_15_0.mixin;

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
public abstract class ExampleMixin {

	// Sets the attacked entity on fire when it is hit with one of these items
	@Inject(at = @At("TAIL"), method = "method_7324")
	public void fire_aspect_torch(class_1297 target, CallbackInfo ci) {
		// The cast goes through Object because at compile time the mixin class is not a subtype of
		// class_1657.
		class_1657 player = ((class_1657)(Object)this);
		class_1799 attackingItemStack = player.method_5998(class_1268.field_5808);
		// Items are compared by reference with ==, so only these exact item constants match.
		if (attackingItemStack.method_7909() == class_1802.field_8810) {
			target.method_5639(4);
		}
		if (attackingItemStack.method_7909() == class_1802.field_8530) {
			target.method_5639(4);
		}
	}
}
