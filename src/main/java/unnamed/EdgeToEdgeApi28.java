/*
 * Lets a window's content extend into the display cutout on its short edges, where the base class
 * does nothing.
 */
package unnamed;

import android.view.Window;

public final class EdgeToEdgeApi28 extends EdgeToEdgeBase
{
	@Override
	public void a(Window win)
	{
		// Throws NullPointerException at once on a null window.
		win.getClass();
		CutoutModeSetter.w(win.getAttributes());
	}
}
