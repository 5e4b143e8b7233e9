package naveen.GoodFriday.Poster.MyTouch;

import android.graphics.PointF;

/**
 * PointF with the direction helpers of the multi-touch set. ZERO is the int 0, not a zero vector.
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

    /** Scales this vector to length 1; a zero vector stays zero. */
    public void normalize()
    {
	float length = (float) Math.sqrt(x * x + y * y);
	if (length != 0)
	{
	    x /= length;
	    y /= length;
	}
    }

    /** Signed angle in degrees (-180..180] that turns vector1 onto vector2; both are normalized. */
    public static float getAngle(Vector2D vector1, Vector2D vector2)
    {
	vector1.normalize();
	vector2.normalize();
	double degrees = Math.toDegrees(Math.atan2(vector2.y, vector2.x) - Math.atan2(vector1.y, vector1.x));
	if (degrees > 180) degrees -= 360;
	if (degrees <= -180) degrees += 360;
	return (float) degrees;
    }

}
