// Stand-in for the game's voxel shape (the game is the host, served by no registry): one box, in blocks.
package net.minecraft;

public record class_265(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
}
