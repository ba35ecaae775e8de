/*
 * Marks the Forge mod class for the id justinvisual; it holds no code.
 */
package net.mcreator.justinvisual;

import net.minecraftforge.fml.common.Mod;

@Mod("justinvisual")
public class JustinvisualMod {
}
