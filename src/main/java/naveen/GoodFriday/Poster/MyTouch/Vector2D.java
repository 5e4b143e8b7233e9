package naveen.GoodFriday.Poster.MyTouch;

import android.graphics.PointF;

/**
 * Adds nothing to PointF. ZERO is the int 0, not a zero vector.
 */
public class Vector2D extends PointF
{
    public static final int ZERO;

    static
    {
	ZERO = 0;
    }
    
    public Vector2D()
    {
	
    }

    public Vector2D(float x, float y)
    {
	super(x, y);
    }

}
