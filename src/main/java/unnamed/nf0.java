package unnamed;

import android.view.Window;

public final class nf0 extends mf0
{
	@Override
	public void a(Window win)
	{
		// A null window throws NullPointerException here, before its attributes are read.
		win.getClass();
		e1.w(win.getAttributes());
	}
}
