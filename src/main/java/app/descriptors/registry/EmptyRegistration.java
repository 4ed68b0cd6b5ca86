/*
 * Marks itself as an app.core.PlainRegistration while adding no members.
 */
package app.descriptors.registry;

import app.core.PlainRegistration;

public final class EmptyRegistration implements PlainRegistration {}
