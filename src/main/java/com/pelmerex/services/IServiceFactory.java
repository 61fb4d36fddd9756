/*
 * A process-wide singleton factory that builds IService instances by reflection from a class name.
 * The name is held per thread, so setImplementationClassName must run on the calling thread before
 * create, while the class loader is shared by all threads. create uses that loader if one is set,
 * else the default, and calls the no-arg constructor; failures are logged and null is returned.
 */
package com.pelmerex.services;

import unnamed.ErrorLogger;

public interface IServiceFactory {
	public static  class ServiceFactory implements IServiceFactory {
		private static ServiceFactory m_serviceFactory = new ServiceFactory();

		
		/**
		 * A name set on another thread is invisible here: get() yields null, forName throws, and
		 * create logs it and returns null.
		 */
		private final ThreadLocal<String> m_strClassName = new ThreadLocal<String>();
		private ClassLoader m_classLoader = null; 
		public static ServiceFactory getInstance() {
			return m_serviceFactory;
		}

		public IService create() {
			IService oService = null;
			try {
				if (m_classLoader!=null)
					oService = (IService)Class.forName( m_strClassName.get(), true, m_classLoader ).newInstance();
				else
					oService = (IService)Class.forName( m_strClassName.get() ).newInstance();
			} catch ( Exception e ) {
				ErrorLogger.log(e);
			}
			return oService;
		}

		/**
		 * The same as create; the services call it under this name.
		 */
		public IService create_2() {
			return create();
		}

		@Override
		public void setImplementationClassName(String strClassName) {
			this.m_strClassName.set(strClassName);
		}


		@Override
		public void setClassLoader( ClassLoader classLoader ) {
			this.m_classLoader = classLoader;
		}
 
	}
	
	public IService create();
	public void setImplementationClassName (String strClassName);
	public void setClassLoader (ClassLoader classLoader);

}
