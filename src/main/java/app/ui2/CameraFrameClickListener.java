/*
 * One listener class serves every frame button of the camera screen, and the action fixed at
 * construction picks a drawable in onClick. Each frame action writes the same drawable to two
 * places on CameraActivity. One is the surface view's background, which the user sees; the other
 * is frameDrawable, which the activity keeps as the chosen frame. Action 3 instead runs
 * BackgroundTask with mode 1 on the activity.
 */
package app.ui2;

import android.view.View;

import app.tasks.BackgroundTask;
import naveen.GoodFriday.CameraActivity;
import naveen.GoodFriday.R;

/**
 * Picks a frame background for the camera surface by action: 0 to 2 give bg10 to bg12, 4 to 11
 * give bg1 to bg8, and 3 starts a background task.
 */
public final class CameraFrameClickListener implements View.OnClickListener {
  /**
   * Fixed per button; onClick maps it to a frame or to the task.
   */
  public final int action;
  /**
   * Screen whose surface and frame are changed; it also supplies the resources the drawables are
   * loaded from.
   */
  public final CameraActivity activity;

  public CameraFrameClickListener(CameraActivity cameraActivity, int action) {
    this.action = action;
    this.activity = cameraActivity;
  }

  @Override
  public final void onClick(View view) {
    CameraActivity cameraActivity = this.activity;
    switch (action) {
      case 0:
        // The surface background and frameDrawable are set to the same drawable, so the shown
        // frame and the stored one agree.
        cameraActivity.surfaceView.setBackgroundResource(R.drawable.bg10);
        cameraActivity.frameDrawable = cameraActivity.getResources().getDrawable(R.drawable.bg10);
        break;
      case 1:
        // Actions 0-2 follow action n to bg(n+10); for example, action 1 gives bg11.
        cameraActivity.surfaceView.setBackgroundResource(R.drawable.bg11);
        cameraActivity.frameDrawable = cameraActivity.getResources().getDrawable(R.drawable.bg11);
        break;
      case 2:
        cameraActivity.surfaceView.setBackgroundResource(R.drawable.bg12);
        cameraActivity.frameDrawable = cameraActivity.getResources().getDrawable(R.drawable.bg12);
        break;
      case 3:
        // Unlike the other actions, this one changes neither the surface background nor
        // frameDrawable here.
        new BackgroundTask(1, cameraActivity).execute(new Void[0]);
        break;
      case 4:
        // From here, actions 4-11 follow action n to bg(n-3); for example, action 7 gives bg4.
        cameraActivity.surfaceView.setBackgroundResource(R.drawable.bg1);
        cameraActivity.frameDrawable = cameraActivity.getResources().getDrawable(R.drawable.bg1);
        break;
      case 5:
        cameraActivity.surfaceView.setBackgroundResource(R.drawable.bg2);
        cameraActivity.frameDrawable = cameraActivity.getResources().getDrawable(R.drawable.bg2);
        break;
      case 6:
        cameraActivity.surfaceView.setBackgroundResource(R.drawable.bg3);
        cameraActivity.frameDrawable = cameraActivity.getResources().getDrawable(R.drawable.bg3);
        break;
      case 7:
        cameraActivity.surfaceView.setBackgroundResource(R.drawable.bg4);
        cameraActivity.frameDrawable = cameraActivity.getResources().getDrawable(R.drawable.bg4);
        break;
      case 8:
        cameraActivity.surfaceView.setBackgroundResource(R.drawable.bg5);
        cameraActivity.frameDrawable = cameraActivity.getResources().getDrawable(R.drawable.bg5);
        break;
      case 9:
        cameraActivity.surfaceView.setBackgroundResource(R.drawable.bg6);
        cameraActivity.frameDrawable = cameraActivity.getResources().getDrawable(R.drawable.bg6);
        break;
      case 10:
        cameraActivity.surfaceView.setBackgroundResource(R.drawable.bg7);
        cameraActivity.frameDrawable = cameraActivity.getResources().getDrawable(R.drawable.bg7);
        break;
      case 11:
        cameraActivity.surfaceView.setBackgroundResource(R.drawable.bg8);
        cameraActivity.frameDrawable = cameraActivity.getResources().getDrawable(R.drawable.bg8);
        break;
      // Catches 12 and any unexpected action, so every other value selects bg9.
      default:
        cameraActivity.surfaceView.setBackgroundResource(R.drawable.bg9);
        cameraActivity.frameDrawable = cameraActivity.getResources().getDrawable(R.drawable.bg9);
        break;
    }
  }
}
