// Stand-in for Minecraft's Box: an axis-aligned box.
package net.minecraft;

import java.util.Optional;

public class class_238 {
	final double[] min, max;

	public class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		min = new double[] {minX, minY, minZ};
		max = new double[] {maxX, maxY, maxZ};
	}

	public class_238 method_18804(class_243 vector) {
		double[] v = vector.toArray();
		return new class_238(min[0] + Math.min(v[0], 0), min[1] + Math.min(v[1], 0), min[2] + Math.min(v[2], 0),
				max[0] + Math.max(v[0], 0), max[1] + Math.max(v[1], 0), max[2] + Math.max(v[2], 0));
	}

	public class_238 method_1014(double d) {
		return new class_238(min[0] - d, min[1] - d, min[2] - d, max[0] + d, max[1] + d, max[2] + d);
	}

	public boolean intersects(class_238 other) {
		for (int i = 0; i < 3; i++) {
			if (min[i] >= other.max[i] || max[i] <= other.min[i]) {
				return false;
			}
		}
		return true;
	}

	// The point where the segment first enters the box; empty when it misses or starts inside.
	public Optional<class_243> method_992(class_243 from, class_243 to) {
		double[] start = from.toArray(), delta = to.method_1020(from).toArray();
		double enter = Double.NEGATIVE_INFINITY, exit = 1;
		for (int i = 0; i < 3; i++) {
			if (delta[i] == 0) {
				if (start[i] < min[i] || start[i] > max[i]) {
					return Optional.empty();
				}
				continue;
			}
			double t1 = (min[i] - start[i]) / delta[i], t2 = (max[i] - start[i]) / delta[i];
			enter = Math.max(enter, Math.min(t1, t2));
			exit = Math.min(exit, Math.max(t1, t2));
		}
		return enter < 0 || enter > exit ? Optional.empty()
				: Optional.of(from.method_1019(to.method_1020(from).method_1021(enter)));
	}
}
