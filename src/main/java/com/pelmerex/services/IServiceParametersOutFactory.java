/*
 * A singleton factory that instantiates an IServiceParametersOut implementation by reflection
 * through its no-arg constructor. The class name is per thread, so setImplementationClassName must
 * be called on the same thread before create. Only the default class loader is used, and any
 * failure, an unset name included, is logged and yields null.
 */
package com.pelmerex.services;

import unnamed.ErrorLogger;

public interface IServiceParametersOutFactory {

	public static class ServiceParametersOutFactory  implements IServiceParametersOutFactory{
		private static ServiceParametersOutFactory m_serviceFactory = new ServiceParametersOutFactory();
		private final ThreadLocal<String> m_strClassName = new ThreadLocal<String>();
		
		public static ServiceParametersOutFactory getInstance() {
			return m_serviceFactory;
		}

		public IServiceParametersOut create() {
			IServiceParametersOut oService = null;
			try {
				oService = (IServiceParametersOut)Class.forName( m_strClassName.get() ).newInstance();
			} catch ( Exception e ) {
				ErrorLogger.log( e );
			}
			return oService;
		}

		/**
		 * The same as create; the services call it under this name.
		 */
		public IServiceParametersOut create_2() {
			return create();
		}

		@Override
		public void setImplementationClassName(String strClassName) {
			this.m_strClassName.set(strClassName);
		}
	}

	public IServiceParametersOut create();
	public void setImplementationClassName (String strClassName);
}
