/*
 * Supplies one pager page for each image resource id in the array. The e method inflates a
 * subscription_item layout, sets the page's image and, for the first three positions, one of three
 * caption strings, then adds the view to the container and returns it as the page key. The a
 * method removes that view again, c reports the page count, and f matches a view to a key by
 * equality, which works because the key is the view itself. g and h do nothing.
 */
package in.coral.met.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import in.coral.met.R;
import x1.a_2;

public final class SubscriptionPagerAdapter  extends a_2 {
    public final Context context;
    public final int[] images;
    public final LayoutInflater inflater;


    public SubscriptionPagerAdapter(Context context, int[] images) {
        this.context = context;

        this.images = images;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final void a(ViewGroup view, Object viewObject) {
        view.removeView((View) viewObject);
    }

    @Override
    public final int c() {
        return images.length;
    }



    @Override
    public final boolean f(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public final void g() {

    }

    @Override
    public final Object e(ViewGroup view, int position) {
        View myImageLayout = inflater.inflate(R.layout.subscription_item, view, false);
        AppCompatImageView myImage = myImageLayout.findViewById(R.id.img_subscrptn);

        myImage.setImageResource(images[position]);
       TextView text= myImageLayout.findViewById(R.id.sub_txt);
       switch (position){
           case 0: text.setText(context.getString(R.string.sub_txt_1)); break;
           case 1: text.setText(context.getString(R.string.sub_txt_2)); break;
           // From position 3 on, no caption text is set in this code.
           case 2: text.setText(context.getString(R.string.sub_txt_3)); break;
       }


        // Index 0 places the new page first among the container's children.
        view.addView(myImageLayout, 0);
        return myImageLayout;
    }



    @Override
    public final void h() {


    }

}
