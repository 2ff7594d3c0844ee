package unnamed;

import java.util.HashSet;

public final class an {
	public int c = 0;

	int d = -1;

	an b;

	public am f;

	public int h = 1;

	public int i = 1;

	public int e = 0;

	final ao a;

	final int g;

	/**
	 * visited ends the walk when connections form a cycle; an anchor seen before prints "<-".
	 */
	private final String f(HashSet visited) {
		if (visited.add(this)) {
			StringBuilder builder = new StringBuilder();
			String name = null;
			builder.append(name);
			builder.append(":");
			builder.append(AnchorType.nameOf(this.g));
			String connection;
			if (this.b != null) {
				connection = " connected to " + this.b.f(visited);
			} else {
				connection = "";
			}

			builder.append(connection);
			return builder.toString();
		} else {
			return "<-";
		}
	}

	/**
	 * A null target clears the connection. Without force, an incompatible target is ignored and
	 * leaves every field as it was.
	 */
	public final void d(an target, int margin, int goneMargin, int strength, int connectionType, boolean force) {
		if (target == null) {
			this.b = null;
			this.c = 0;
			this.d = -1;
			this.h = 1;
			this.e = 2;
		} else {
			// Unless forced, the connection is only made between compatible anchor types.
			if (!force) {
				int targetType = target.g;
				if (targetType == this.g) {
					// Between anchors of the same type, type 7 never connects, and type 6 connects
					// only when l() is true on both owners.
					if (this.g == 7 || this.g == 6 && (!target.a.l() || !this.a.l())) {
						return;
					}
				} else {
					boolean compatible;
					// Types 2 and 4 accept 2 or 4, and types 3 and 5 accept 3 or 5, with 8 or 9
					// added when the target's owner is an aq. Type 7 accepts all but 6, 8 and 9.
					switch (this.g - 1) {
						case 1:
						case 3:
							compatible = targetType == 2 || targetType == 4;
							if (target.a instanceof aq) {
								compatible = compatible || targetType == 8;
							}
							break;
						case 2:
						case 4:
							compatible = targetType == 3 || targetType == 5;
							if (target.a instanceof aq) {
								compatible = compatible || targetType == 9;
							}
							break;
						case 6:
							compatible = targetType != 6 && targetType != 8 && targetType != 9;
							break;
						default:
							compatible = false;
					}

					if (!compatible) {
						return;
					}
				}
			}

			this.b = target;
			// The stored margin is never negative; zero or less is stored as 0.
			if (margin > 0) {
				this.c = margin;
			} else {
				this.c = 0;
			}

			this.d = goneMargin;
			this.h = strength;
			this.e = connectionType;
		}
	}

	public final void e() {
		am variable = this.f;
		if (variable == null) {
			this.f = new am(1);
		} else {
			variable.b();
		}

	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder();
		String name = null;
		builder.append(name);
		builder.append(":");
		builder.append(AnchorType.nameOf(this.g));
		String connection;
		if (this.b != null) {
			connection = " connected to " + this.b.f(new HashSet());
		} else {
			connection = "";
		}

		builder.append(connection);
		return builder.toString();
	}

	public an(ao owner, int type) {
		super();
		this.a = owner;
		this.g = type;
	}

	/**
	 * When a.K is 8 the result is 0. d replaces c only when d >= 0 and the target's owner also has
	 * K 8.
	 */
	public final int a() {
		int result;
		if (this.a.K == 8) {
			result = 0;
		} else {
			result = this.d;
			if (result >= 0) {
				an target = this.b;
				if (target != null && target.a.K == 8) {
					return result;
				}
			}

			result = this.c;
		}

		return result;
	}

	/**
	 * Unlike d(null, ...), which sets h to 1 and e to 2, this sets h to 2 and e to 0, and also
	 * resets i to 1.
	 */
	public final void b() {
		this.b = null;
		this.c = 0;
		this.d = -1;
		this.h = 2;
		this.e = 0;
		this.i = 1;
	}

	public final boolean c() {
		return this.b != null;
	}
}
