/*
 * Holds a name and two integer fields; the constructor calls init, which sets them to null and
 * zero.
 */
package com.tortafen.engine.struct;

import androidx.annotation.Keep;

@Keep
public class DB_ADDR_INFO {
	public String name;
	public int num;
	public int code;
						
	public DB_ADDR_INFO()
	{
		init();
	}
	
	
	public void init()
	{
		name = null;
		num = 0;
		code = 0;
	}	
}
