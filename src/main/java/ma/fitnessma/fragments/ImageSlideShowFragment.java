package ma.fitnessma.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;

import java.util.HashMap;
import java.util.LinkedHashMap;

import ma.fitnessma.R;
import ma.fitnessma.utils.Typefaces;

/**
 * Header slideshow: four image slides, plus a caption under them that is refreshed once a second
 * to match the slide shown.
 */
@SuppressLint("ValidFragment")
public final class ImageSlideShowFragment extends Fragment {

    /**
     * This field is static, so all instances share it; onDestroyView sets it back to null.
     */
    static View view;
    Handler handler;
    private SliderLayout mSlider;
    private TextView tvSlider;
    final String[] descriptions = new String[]{"Sportez-vous bien \nau Club Vitalis", "Devenez souple, de corps & d'\u00e9sprit\n Otenez un corps de r\u00eave, le sourire en prime!", "Dopez-vous d'Energie, \n Force et Bonne Humeur!", "Sculptez votre corps gr\u00e2ce \n \u00e0 nos coachs exp\u00e9riment\u00e9s"};

    public ImageSlideShowFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_slideshow, container, false);

        tvSlider = (TextView) view.findViewById(R.id.tv_description_slider);

        tvSlider.setTypeface(Typefaces.get(getActivity(), "Roboto-Black"));
        mSlider = (SliderLayout) view.findViewById(R.id.slider);
        HashMap<String, Integer> file_maps = new LinkedHashMap<>();
        file_maps.put("Hannibal", R.drawable.bann1);
        file_maps.put("Big Bang Theory", R.drawable.bann2);
        file_maps.put("House of Cards", R.drawable.bann3);
        file_maps.put("Game of Thrones", R.drawable.bann4);

        for (String name : file_maps.keySet()) {
            DefaultSliderView defaultSliderView = new DefaultSliderView(getActivity());
            defaultSliderView
                    .image(file_maps.get(name))
                    .setScaleType(BaseSliderView.ScaleType.Fit);
            mSlider.addSlider(defaultSliderView);
        }

        mSlider.setPresetTransformer(SliderLayout.Transformer.ZoomOut);
        mSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        mSlider.setCustomAnimation(new DescriptionAnimation());
        // Slides change every 4000 ms, but the caption is checked every 1000 ms, so it can lag a
        // slide change by up to one second.
        mSlider.setDuration(4000);

        startTimerThread();

        return view;
    }

    // Refreshes the description text every second to match the current slide
    private void startTimerThread() {
        // The Handler is bound to the thread calling onCreateView, so the runnable updates
        // tvSlider on that thread.
        handler = new Handler();
        Runnable r = new Runnable() {
            @Override
            public void run() {
                // The caption comes from the slide index, so descriptions needs at least as many
                // entries as there are slides (four now). Slides are added in the order of the put
                // calls, so bann1 gets the first caption, bann2 the second, and so on.
                tvSlider.setText(descriptions[mSlider.getCurrentPosition()]);
                // The runnable posts itself again, so once started it keeps running on this
                // handler until onDestroyView removes it.
                handler.postDelayed(this, 1000);
            }
        };
        handler.postDelayed(r, 1000);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each time this screen resumes, the first navigation item (index 0) is selected.
        getActivity().getActionBar().setSelectedNavigationItem(0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacksAndMessages(null);
        view = null;
        System.gc();
    }


}
