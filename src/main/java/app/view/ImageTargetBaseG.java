/*
 * Empty abstract base; subclasses supply everything beyond com.bumptech.glide.c_2.
 */
package app.view;

public abstract class ImageTargetBaseG extends com.bumptech.glide.c_2 {
}
