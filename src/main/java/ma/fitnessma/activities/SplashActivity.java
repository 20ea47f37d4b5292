/*
 * Shows the splash layout and starts a SplashLoading task with the progress wheel, passing itself
 * as the listener. When the task calls onTaskFinished, it opens MainActivity.
 */
package ma.fitnessma.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.todddavies.components.progressbar.ProgressWheel;

import ma.fitnessma.R;
import ma.fitnessma.asynctask.SplashLoading;

/**
 * Launcher screen: spins the wheel while SplashLoading fills MainApplication, then opens the main
 * screen.
 */
public class SplashActivity extends Activity implements SplashLoading.LoadingTaskFinishedListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		new SplashLoading(this, (ProgressWheel) findViewById(R.id.progress_wheel), this).execute();
	}

	@Override
	public void onTaskFinished() {
		startActivity(new Intent(this, MainActivity.class));
		// Finishing the splash keeps Back on the main screen from returning to it.
		finish();
	}
}
