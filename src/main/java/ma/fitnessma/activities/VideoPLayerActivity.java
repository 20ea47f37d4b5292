/*
 * Sets the title from the "titre" extra, attaches a MediaController to the VideoView, points the
 * view at the "url" extra and starts playback right away.
 */
package ma.fitnessma.activities;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import ma.fitnessma.R;

/**
 * Plays the video given in the extras "url" and "titre", with its title above it.
 */
public class VideoPLayerActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video_player);
		((TextView) findViewById(R.id.tv_titre_video)).setText(getIntent().getStringExtra("titre"));
		VideoView videoView = (VideoView) findViewById(R.id.video_view);
		// The MediaController gives the user pause, seek and play controls over the video.
		videoView.setMediaController(new MediaController(this));
		videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("url")));
		// start is called straight after setting the URI, and playback begins once the video is
		// prepared.
		videoView.start();
	}
}
