/*
 * Identifies a class by its Class object together with an ItemStore, and builds the class file
 * path from the class's binary name.
 */
package app.map.reflect;

import app.checks.Preconditions;

import metadata.ItemStore;

import text.Strings;

public final class ClassFileRef {

	public final Class<?> jClass;

	public final ItemStore container;

	public ClassFileRef(Class<?> jClass, ItemStore container) {
		this.jClass = jClass;
		this.container = container;
	}

	public final String toClassFilePath() {
		String className = this.jClass.getName();
		return Strings.replace(className, '.', '/').concat(".class");
	}

	@Override
	public final boolean equals(Object other) {
		ClassFileRef ref = other instanceof ClassFileRef ? (ClassFileRef) other : null;
		// Equality looks only at jClass, so two refs to the same class from different containers
		// are equal, which matches the hash taken from jClass alone.
		return ref != null && Preconditions.areEqual(this.jClass, ref.jClass);
	}

	@Override
	public final int hashCode() {
		return this.jClass.hashCode();
	}

	@Override
	public final String toString() {
		return ClassFileRef.class.getName() + ": " + this.jClass;
	}
}
