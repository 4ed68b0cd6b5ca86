package map.render;

import collect.CollectionUtils2;
import collect.Defaults;

/**
 * Immutable group of four CollectionUtils2 values. DEFAULT fills every slot with Defaults.DEFAULT
 * and is one shared instance. StyleSet defines no equals or hashCode, so two sets compare by
 * identity.
 */
public final class StyleSet {

	public static final StyleSet DEFAULT = new StyleSet(Defaults.DEFAULT, Defaults.DEFAULT, Defaults.DEFAULT, Defaults.DEFAULT);

	public final CollectionUtils2 first;
	public final CollectionUtils2 second;
	public final CollectionUtils2 third;
	public final CollectionUtils2 fourth;

	public StyleSet(
			CollectionUtils2 first,
			CollectionUtils2 second,
			CollectionUtils2 third,
			CollectionUtils2 fourth
	) {
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
	}

}
