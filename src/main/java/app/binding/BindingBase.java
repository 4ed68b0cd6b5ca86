/*
 * An empty abstract class whose only effect is to make each subclass a Feature.
 */
package app.binding;

import app.feature.Feature;

public abstract class BindingBase implements Feature
{ }
