// Stand-in for Minecraft 1.20.1's VoxelShape: a set of boxes (for outlines and collisions; nothing is drawn here).
package net.minecraft.world.phys.shapes;

import java.util.List;

public class VoxelShape {
	final List<double[]> boxes;

	VoxelShape(List<double[]> boxes) {
		this.boxes = boxes;
	}
}
