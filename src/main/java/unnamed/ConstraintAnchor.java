package unnamed;

import java.util.HashSet;

public final class ConstraintAnchor {
	public int margin = 0;

	int goneMargin = -1;

	ConstraintAnchor target;

	public LayoutAnchorState solverVariable;

	public int strength = 1;

	public int i = 1;

	public int connectionType = 0;

	final ConstraintWidget owner;

	final int type;

	/**
	 * visited ends the walk when connections form a cycle; an anchor seen before prints "<-".
	 */
	private final String toString(HashSet visited) {
		if (visited.add(this)) {
			StringBuilder builder = new StringBuilder();
			String name = null;
			builder.append(name);
			builder.append(":");
			builder.append(AnchorType.nameOf(this.type));
			String connection;
			if (this.target != null) {
				connection = " connected to " + this.target.toString(visited);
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
	public final void connect(ConstraintAnchor target, int margin, int goneMargin, int strength, int connectionType, boolean force) {
		if (target == null) {
			this.target = null;
			this.margin = 0;
			this.goneMargin = -1;
			this.strength = 1;
			this.connectionType = 2;
		} else {
			// Unless forced, the connection is only made between compatible anchor types.
			if (!force) {
				int targetType = target.type;
				if (targetType == this.type) {
					// Between anchors of the same type, type 7 never connects, and type 6 connects
					// only when both owners have a baseline.
					if (this.type == 7 || this.type == 6 && (!target.owner.hasBaseline() || !this.owner.hasBaseline())) {
						return;
					}
				} else {
					boolean compatible;
					// Types 2 and 4 accept 2 or 4, and types 3 and 5 accept 3 or 5, with 8 or 9
					// added when the target's owner is a Guideline. Type 7 accepts all but 6, 8 and 9.
					switch (this.type - 1) {
						case 1:
						case 3:
							compatible = targetType == 2 || targetType == 4;
							if (target.owner instanceof Guideline) {
								compatible = compatible || targetType == 8;
							}
							break;
						case 2:
						case 4:
							compatible = targetType == 3 || targetType == 5;
							if (target.owner instanceof Guideline) {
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

			this.target = target;
			// The stored margin is never negative; zero or less is stored as 0.
			if (margin > 0) {
				this.margin = margin;
			} else {
				this.margin = 0;
			}

			this.goneMargin = goneMargin;
			this.strength = strength;
			this.connectionType = connectionType;
		}
	}

	public final void resetSolverVariable() {
		LayoutAnchorState variable = this.solverVariable;
		if (variable == null) {
			this.solverVariable = new LayoutAnchorState(1);
		} else {
			variable.reset();
		}

	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder();
		String name = null;
		builder.append(name);
		builder.append(":");
		builder.append(AnchorType.nameOf(this.type));
		String connection;
		if (this.target != null) {
			connection = " connected to " + this.target.toString(new HashSet());
		} else {
			connection = "";
		}

		builder.append(connection);
		return builder.toString();
	}

	public ConstraintAnchor(ConstraintWidget owner, int type) {
		super();
		this.owner = owner;
		this.type = type;
	}

	/**
	 * When the owner is gone (visibility 8) the result is 0. goneMargin replaces margin only when it
	 * is >= 0 and the target's owner is also gone.
	 */
	public final int getMargin() {
		int result;
		if (this.owner.visibility == 8) {
			result = 0;
		} else {
			result = this.goneMargin;
			if (result >= 0) {
				ConstraintAnchor target = this.target;
				if (target != null && target.owner.visibility == 8) {
					return result;
				}
			}

			result = this.margin;
		}

		return result;
	}

	/**
	 * Unlike connect(null, ...), which sets strength to 1 and connectionType to 2, this sets strength
	 * to 2 and connectionType to 0, and also resets i to 1.
	 */
	public final void reset() {
		this.target = null;
		this.margin = 0;
		this.goneMargin = -1;
		this.strength = 2;
		this.connectionType = 0;
		this.i = 1;
	}

	public final boolean isConnected() {
		return this.target != null;
	}
}
