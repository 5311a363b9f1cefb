/*
 * Pages through a list of drawable resource ids, inflating slidingimages_layout for each page and
 * setting its image. e inflates a page, adds it to the container at index 0 and returns the
 * inflated layout. f compares a view with such an object using equals, and a casts the object back
 * to a View to remove it from the container. c returns the number of images.
 */
package in.coral.met.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import in.coral.met.R;

import java.util.ArrayList;

public final class ImageSliderAdapter extends x1.a_2 {

    /**
     * Each element is a drawable resource id that is passed to setImageResource.
     */
    public final ArrayList<Integer> images;
    public final LayoutInflater inflater;

    public ImageSliderAdapter(Context context, ArrayList<Integer> images) {
        this.images = images;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void a(ViewGroup container, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int c() {
        return images.size();
    }

    @NonNull
    @Override
    public Object e(@NonNull ViewGroup view, int position) {
        // Inflated without attaching, because it is added to the container explicitly below.
        View imageLayout = inflater.inflate(R.layout.slidingimages_layout, view, false);
        assert imageLayout != null;
        final ImageView imageView = imageLayout.findViewById(R.id.imgSlider);

        imageView.setImageResource(images.get(position));

        view.addView(imageLayout, 0);

        return imageLayout;
    }

    @Override
    public boolean f(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public void g() {
    }

    @Override
    public void h() {
    }
}
