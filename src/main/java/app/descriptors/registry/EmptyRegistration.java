package app.descriptors.registry;

import app.core.LabelBase;

public final class EmptyRegistration implements LabelBase {}
