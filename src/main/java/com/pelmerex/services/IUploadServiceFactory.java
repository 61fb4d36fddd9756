/*
 * A process-wide singleton factory that builds IUploadService instances by reflection. The class
 * name is per thread and must be set on the calling thread before create, whereas the class loader
 * is shared across threads. create is not declared on the interface, so callers reach it through
 * the concrete ServiceFactory; failures are logged and return null.
 */
package com.pelmerex.services;

import unnamed.ErrorLogger;

public interface IUploadServiceFactory {
	public static class ServiceFactory implements IUploadServiceFactory {
		private static ServiceFactory m_serviceFactory = new ServiceFactory();

		
		private final ThreadLocal<String> m_strClassName = new ThreadLocal<String>();
		private ClassLoader m_classLoader = null; 
		public static ServiceFactory getInstance() {
			return m_serviceFactory;
		}

		public IUploadService create() {
			IUploadService oService = null;
			try {
				if (m_classLoader!=null)
					oService = (IUploadService)Class.forName( m_strClassName.get(), true, m_classLoader ).newInstance();
				else
					oService = (IUploadService)Class.forName( m_strClassName.get() ).newInstance();
			} catch ( Exception e ) {
				ErrorLogger.log(e);
			}
			return oService;
		}

		/**
		 * The same as create; the services call it under this name.
		 */
		public IUploadService create_2() {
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
	
	public void setImplementationClassName (String strClassName);
	public void setClassLoader (ClassLoader classLoader);

}
