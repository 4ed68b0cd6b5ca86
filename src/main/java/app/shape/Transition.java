package app.shape;

/** What a float property of com.bumptech.glide.f_2 reads and writes (app.shape.ItemAdapter: a ShapeDrawable's corner sizes). */
public interface Transition {
}
