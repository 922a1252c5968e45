/*
 * Declares the mod id that the loader and the test read from @Mod.
 */
package de.velvotix.shimmering_diamonds;

import net.minecraftforge.fml.common.Mod;

@Mod(modid = "shimmering_diamonds")
public class ShimmeringDiamonds {
}
