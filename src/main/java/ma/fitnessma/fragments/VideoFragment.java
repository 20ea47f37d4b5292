/*
 * Fills a quilt grid with one thumbnail per video from MainApplication and opens the player when a
 * tile is tapped. Each tile is an ImageView whose click handler captures its own video and passes
 * its url and titre to VideoPLayerActivity. Thumbnails load through Picasso, from the video's
 * image or a fixed fallback picture, and all tiles go into the quilt in one call after the loop.
 */
package ma.fitnessma.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.welrovio.quiltview.QuiltView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import ma.fitnessma.MainApplication;
import ma.fitnessma.R;
import ma.fitnessma.activities.VideoPLayerActivity;
import ma.fitnessma.models.Videos;

@SuppressLint("ValidFragment")
public class VideoFragment extends Fragment {


    public VideoFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_photo, null, false);


        QuiltView quiltView = new QuiltView(getActivity(), false);
        quiltView=(QuiltView) view.findViewById(R.id.quilt);
        final ArrayList<ImageView> images = new ArrayList<ImageView>();


        // The list is read again each time the view is created. A null list would throw at the
        // loop, since nothing here catches it.
        final List<Videos> videos = MainApplication.getVideos();
        for (final Videos video : videos) {

            ImageView imageView = new ImageView(getActivity());

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent i = new Intent(getActivity(), VideoPLayerActivity.class);
                    i.putExtra("url", video.getUrl());
                    i.putExtra("titre", video.getTitre());
                    getActivity().startActivity(i);


                }
            });

            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // An empty image string selects the fallback picture. getImage must not return null,
            // because isEmpty is called on its result.
            if (!video.getImage().isEmpty()) {
                Picasso.with(getActivity()).load(video.getImage()).into(imageView);
            } else {
                Picasso.with(getActivity()).load("http://gym.example/media/tz_portfolio/article/cache/temoignage-sample-92_S.jpg").into(imageView);
            }

            images.add(imageView);
        }

        // Tiles are handed over together, in the order the videos were returned.
        quiltView.addPatchImages(images);


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
