// Stand-in for Forge's ForgeDirection.
package net.minecraftforge.common.util;

/**
 * Only UNKNOWN here, unlike Forge's seven values.
 */
public enum ForgeDirection { UNKNOWN; }
