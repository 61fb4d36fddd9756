/*
 * A singleton factory that instantiates an IServiceParametersIn implementation by reflection
 * through its no-arg constructor. The class name is per thread, so setImplementationClassName must
 * be called on the same thread before create. Only the default class loader is used, and any
 * failure, an unset name included, is logged and yields null.
 */
package com.pelmerex.services;

import unnamed.ErrorLogger;

public interface IServiceParametersInFactory {
	public static class ServiceParametersInFactory  implements IServiceParametersInFactory{
		private static ServiceParametersInFactory m_serviceFactory = new ServiceParametersInFactory();
		private final ThreadLocal<String> m_strClassName = new ThreadLocal<String>();
		
		public static ServiceParametersInFactory getInstance() {
			return m_serviceFactory;
		}

		public IServiceParametersIn create() {
			IServiceParametersIn oService = null;
			try {
				oService = (IServiceParametersIn)Class.forName( m_strClassName.get() ).newInstance();
			} catch ( Exception e ) {
				ErrorLogger.log( e );
			}
			return oService;
		}

		/**
		 * The same as create; the services call it under this name.
		 */
		public IServiceParametersIn create_2() {
			return create();
		}

		@Override
		public void setImplementationClassName(String strClassName) {
			this.m_strClassName.set(strClassName);
		}
	}
	public IServiceParametersIn create();
	public void setImplementationClassName (String strClassName);
}
