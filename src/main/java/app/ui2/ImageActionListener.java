/*
 * Handles the buttons of the FrGaleryListImageshow viewer through one mode: 0 shares the image at
 * the current position, 1 steps forward, and any other value steps back. Each case reads and
 * writes the viewer's shared position and paths fields and redraws its previewView.
 */
package app.ui2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

import naveen.GoodFriday.FrGaleryListImageshow;

public final class ImageActionListener implements View.OnClickListener {
    public final int mode;
    public final FrGaleryListImageshow imageShow;



    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
               

               try {
                    File newFile=new File(imageShow.paths[imageShow.position]);
                    // The authority is the package name plus ".provider". It has to match a
                    // FileProvider declared by the app, or getUriForFile throws and the toast
                    // below is shown.
                    Uri uri = FileProvider.getUriForFile(imageShow, imageShow.getPackageName() + ".provider", newFile);

                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.SUBJECT", imageShow.getApplicationInfo().loadLabel(imageShow.getPackageManager()).toString());
                  
                    intent.putExtra("android.intent.extra.TEXT", "Jesus Blessings App  Let's try this App  https://play.google.com/store/apps/details?id=" + imageShow.getPackageName() + " \n");
                    intent.setType("image/*");
                    intent.putExtra("android.intent.extra.STREAM", uri);
             
                    // Starts the system share flow with the image as the stream and a subject
                    // taken from the app's label.
                    imageShow.startActivity(intent);

                   
                  
                } catch (Exception e) {
                   
                    Toast.makeText(imageShow.getApplicationContext(), "something went wrong try after some time", 1).show();
                }
               break;
            case 1:
               // The check lets position reach paths.length; reading that index then throws, and
               // the catch wraps to the first image. For example, with 5 paths, position 4 becomes
               // 5 and then 0.
               if(imageShow.position<imageShow.paths.length)
               
               {
                    imageShow.position=imageShow.position+1;
                    try{

                         Bitmap bm = BitmapFactory.decodeFile(imageShow.paths[imageShow.position]);
                         imageShow.previewView.setImageBitmap(bm);

                    } catch (Exception e) {
                      imageShow.position=0;

                      Bitmap bm = BitmapFactory.decodeFile(imageShow.paths[imageShow.position]);
                      imageShow.previewView.setImageBitmap(bm);

                      }
               }
               break;
            default:
               // Stepping back stops at the first image and does not wrap to the last one.
               if(imageShow.position>0)
               {      
                    imageShow.position=imageShow.position-1;
                    try{
                         Bitmap bm = BitmapFactory.decodeFile(imageShow.paths[imageShow.position]);
                         imageShow.previewView.setImageBitmap(bm);

                    } catch (Exception e) {
                         imageShow.position=0;
                      Bitmap bm = BitmapFactory.decodeFile(imageShow.paths[imageShow.position]);
                      imageShow.previewView.setImageBitmap(bm);

                      }
               }
               break;

        }
        
    }

    public ImageActionListener(FrGaleryListImageshow activity,int mode) {
        this.mode = mode;
        this.imageShow=activity;
    }

    
}
