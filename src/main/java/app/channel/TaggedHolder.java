package app.channel;

public final class TaggedHolder {

	// Selects which of the merged behaviours this instance carries.
	public final int kind;

	public Object value;

	public TaggedHolder(int kind, Object value) {
		this.kind = kind;
		this.value = value;
	}

	/**
	 * Kinds not listed hold the Runtime (kind 5's cache: TaggedHolderKinds). Kind 26 leaves value null.
	 */
	public TaggedHolder(int kind) {
		this.kind = kind;
		switch (kind) {
			default:
				this.value = Runtime.getRuntime();
				return;
			case 26:
				return;
		}
	}

}
