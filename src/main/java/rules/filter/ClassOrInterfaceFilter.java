package rules.filter;

import j5.g_2;
import j5.s0_2;
import j5.t0_2;

import t4.l_2;

import u4.i_2;
import u4.k_2;

import y6.a0_2;
import y6.f1_2;

/**
 * Matches types whose constructor's declaration is an {@link s0_2} or a {@link t0_2}.
 */
public final class ClassOrInterfaceFilter extends k_2 implements l_2
{
	public static final ClassOrInterfaceFilter INSTANCE = new ClassOrInterfaceFilter();
	
	@Override
	public final Object q(final Object o)
	{
		// Any argument that is not an f1_2 fails this cast with ClassCastException.
		final a0_2 it = (f1_2) o;
		i_2.e(it, "it");
		
		final g_2 descriptor = it.S0().c();
		
		// The result is a boxed Boolean. A null declaration gives false.
		return descriptor != null && ((descriptor instanceof s0_2) || (descriptor instanceof t0_2));
	}
	
	public ClassOrInterfaceFilter()
	{
		super(1);
	}
}
