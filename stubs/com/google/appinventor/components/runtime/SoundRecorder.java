// Stand-in for the App Inventor runtime's SoundRecorder: records the microphone with MediaRecorder into a
// new file of the app's and fires AfterSoundRecorded with it on Stop.
package com.google.appinventor.components.runtime;

import android.media.MediaRecorder;
import java.io.File;
import java.io.IOException;

public class SoundRecorder implements Component {
  private final Form form;
  private MediaRecorder recorder;
  private File file;

  public SoundRecorder(Form form) { this.form = form; }

  public void Start() throws IOException {
    file = File.createTempFile("grabacion", ".3gp", form.getExternalFilesDir(null));
    recorder = new MediaRecorder();
    recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
    recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
    recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
    recorder.setOutputFile(file.getAbsolutePath());
    recorder.prepare();
    recorder.start();
  }

  public void Stop() {
    recorder.stop();
    recorder.release();
    recorder = null;
    form.dispatch(this, "AfterSoundRecorded", file.getAbsolutePath());
  }
}
