// Stand-in for Minecraft's SoundEvents: the sounds the mod plays.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_215771_ = new SoundEvent();
    public static final SoundEvent f_11860_ = new SoundEvent();
}
