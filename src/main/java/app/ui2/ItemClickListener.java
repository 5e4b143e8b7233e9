/*
 * One item listener serves several grids and lists, and the mode fixed at construction picks how
 * target is cast and what a tap opens. Mode 3 opens or resumes a colouring page, and modes 5 and 6
 * open an image viewer at the tapped position with the full path array. Mode 9 stores a clock
 * overlay choice for the wallpaper. Other modes ignore the tap.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Item clicks of the app's grids and lists; the mode picks the screen that target is.
 */
public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final int mode;
    public final Object target;

    public ItemClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (mode) {
            case 3: {
                // Colouring grid tile: a saved page asks continue or start new, otherwise page
                // position + 1 opens fresh.
                naveen.GoodFriday.ClrngBlrLoadIMain grid = (naveen.GoodFriday.ClrngBlrLoadIMain) target;
                // Set in a static field before either path, so it holds the tapped tile whether
                // the prompt or the page opens.
                naveen.GoodFriday.ClrngBlrLoadIMain.selectedPosition = position;
                // data must be an int array with one entry per tile, where 1 marks a page with
                // saved work.
                if (((int[]) grid.imageAdapter.data)[position] == 1) {
                    new PromptDialog(grid, grid, 0).show();
                } else {
                    Intent intent = new Intent(grid, naveen.GoodFriday.ClrngMain.class);
                    // stateId is 1-based: the first tile (position 0) opens page 1.
                    intent.putExtra("stateId", position + 1);
                    grid.startActivity(intent);
                    // The grid finishes, so pressing back on the page does not return to it.
                    grid.finish();
                }
                break;
            }
            case 5: {
                // My creations: show the tapped file in the viewer that steps through all of them.
                naveen.GoodFriday.FrLoadTree tree = (naveen.GoodFriday.FrLoadTree) target;
                Intent intent = new Intent(tree, naveen.GoodFriday.FrGaleryListImageshow.class);
                intent.putExtra("pos", position);
                // The viewer gets the whole path array plus the position, so pos must index into
                // absolutePaths.
                intent.putExtra("patharr", tree.absolutePaths);
                tree.startActivity(intent);
                break;
            }
            case 6: {
                // Old gallery list: same, with the list's paths.
                naveen.GoodFriday.GaleryList list = (naveen.GoodFriday.GaleryList) target;
                Intent intent = new Intent(list, naveen.GoodFriday.GaleryListImageshow.class);
                intent.putExtra("pos", position);
                // Here the paths come from the static imagePaths rather than from the list
                // instance.
                intent.putExtra("patharr", naveen.GoodFriday.GaleryList.imagePaths);
                list.startActivity(intent);
                break;
            }
            case 9:
                // MainActivityGd tile i: overlay bg(i+1), read by the wallpaper as "clock3"+(i+1).
                naveen.GoodFriday.HuntFallWallpaper.choose((naveen.GoodFriday.MainActivityGd) target,
                        "set_clock", "clock3" + (position + 1));
                break;
            default:
                break;
        }
    }
}
