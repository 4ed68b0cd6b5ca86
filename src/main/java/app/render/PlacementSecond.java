package app.render;

import app.core3.TraceFunction;

import labels.PlacementPair;

/** A placement pair's second result (ValueMapper's kind 21, moved here: its one user is labels/TileBatch). */
public final class PlacementSecond implements TraceFunction {
	public static final PlacementSecond extractB = new PlacementSecond();

	@Override
	public Object apply(Object arg) {
				PlacementPair op = (PlacementPair)arg;
				return op.second;
	}
}
