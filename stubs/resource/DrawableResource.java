// Stand-in for Glide's Resource<BitmapDrawable>.
package resource;

public interface DrawableResource {
    Object get();
}
