/*
 * Value holding one pick hit: the picked render op, which tap radius collided and its size in dp,
 * and the picked entity.
 */
package app.render;

import app.animation.GmmEntity;
import map.render.ProtoHolder;

import java.util.Objects;

public class PickResult {
	public final ProtoHolder renderOp;
	public final int indexOfSmallestCollidedTapRadius;
	public final GmmEntity gmmEntity;
	/**
	 * Compared with Objects.equals, so null is tolerated here, while renderOp and gmmEntity use
	 * their own equals.
	 */
	public final Integer smallestCollidedTapRadiusDp;

	public PickResult(ProtoHolder renderOp, int indexOfSmallestCollidedTapRadius, Integer smallestCollidedTapRadiusDp, GmmEntity gmmEntity) {
		this.renderOp = renderOp;
		this.indexOfSmallestCollidedTapRadius = indexOfSmallestCollidedTapRadius;
		this.gmmEntity = gmmEntity;
		this.smallestCollidedTapRadiusDp = smallestCollidedTapRadiusDp;
	}

	public ProtoHolder getRenderOp() {
		return this.renderOp;
	}

	/**
	 * Ops that are not an AsyncRenderTask always report true. For a task, flushed (its pending work has run) is read under the
	 * task's own monitor.
	 */
	public final boolean isFlagSet() {
		ProtoHolder renderOp = this.renderOp;
		if (renderOp instanceof AsyncRenderTask) {
			AsyncRenderTask task = (AsyncRenderTask)renderOp;
			boolean flag;
			synchronized (task) {
				flag = task.flushed;
			}
			return flag;
		}
		return true;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (o != null && this.getClass() == o.getClass()) {
			PickResult that = (PickResult)o;
			// All four fields take part, matching hashCode; classes must match exactly, so a
			// subclass instance never equals a PickResult.
			return this.getRenderOp().equals(that.getRenderOp()) && this.indexOfSmallestCollidedTapRadius == that.indexOfSmallestCollidedTapRadius && Objects.equals(this.smallestCollidedTapRadiusDp, that.smallestCollidedTapRadiusDp) && this.gmmEntity.equals(that.gmmEntity);
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// Objects.hash boxes the index and tolerates null fields.
		return Objects.hash(new Object[]{this.renderOp, this.indexOfSmallestCollidedTapRadius, this.smallestCollidedTapRadiusDp, this.gmmEntity});
	}

	@Override
	public final String toString() {
		String renderOps = this.renderOp.toString();
		String showingAllConstraints = String.valueOf(this.gmmEntity);
		int indexOfSmallestCollidedTapRadius = this.indexOfSmallestCollidedTapRadius;
		Integer smallestCollidedTapRadiusDp = this.smallestCollidedTapRadiusDp;
		// The output is labelled PickObjectImpl, not with the class name; gmmEntity goes through
		// String.valueOf, so null prints as "null", but renderOp.toString needs a non-null op.
		return "PickObjectImpl{renderOp=" + renderOps + ", indexOfSmallestCollidedTapRadius=" + indexOfSmallestCollidedTapRadius + ", smallestCollidedTapRadiusDp=" + smallestCollidedTapRadiusDp + ", gmmEntity=" + showingAllConstraints + "}";
	}
}
