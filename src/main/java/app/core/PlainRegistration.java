package app.core;

/** A registration that carries no descriptor of its own (EmptyRegistration's shape). */
public interface PlainRegistration {}
