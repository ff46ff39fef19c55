// Stand-in for Minecraft 1.20.1's PoseStack: a stack of 2D translations and scales (rotations are ignored).
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Quaternionf;

public class PoseStack {
	private final Deque<float[]> stack = new ArrayDeque<>();

	public PoseStack() {
		stack.push(new float[] {0, 0, 1, 1});
	}

	public void m_85836_() {
		stack.push(stack.peek().clone());
	}

	public void m_85849_() {
		stack.pop();
	}

	/**
	 * z is dropped here; Minecraft's PoseStack translates along all three axes.
	 */
	public void m_252880_(float x, float y, float z) {
		float[] p = stack.peek();
		p[0] += x * p[2];
		p[1] += y * p[3];
	}

	public void m_85841_(float x, float y, float z) {
		float[] p = stack.peek();
		p[2] *= x;
		p[3] *= y;
	}

	public void m_252781_(Quaternionf rotation) {
	}

	public float[] current() {
		return stack.peek().clone();
	}
}
