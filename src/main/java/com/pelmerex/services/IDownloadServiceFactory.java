package com.pelmerex.services;

import unnamed.ErrorLogger;

/**
 * Builds download services from a class name set at runtime.
 */
public interface IDownloadServiceFactory {
	public static class ServiceFactory implements IDownloadServiceFactory {
		/**
		 * One shared factory: the loader set on it applies to every caller, the class name only to
		 * the thread that set it.
		 */
		private static ServiceFactory m_serviceFactory = new ServiceFactory();

		
		private final ThreadLocal<String> m_strClassName = new ThreadLocal<String>();
		private ClassLoader m_classLoader = null; 
		public static ServiceFactory getInstance() {
			return m_serviceFactory;
		}

		/**
		 * Returns null if the class name is unset, the class is missing or not an
		 * IDownloadService, or it cannot be built; the cause is only logged.
		 */
		public IDownloadService create() {
			IDownloadService oService = null;
			try {
				// A set loader is used in place of the default, and the class is initialized on
				// load.
				if (m_classLoader!=null)
					oService = (IDownloadService)Class.forName( m_strClassName.get(), true, m_classLoader ).newInstance();
				else
					oService = (IDownloadService)Class.forName( m_strClassName.get() ).newInstance();
			} catch ( Exception e ) {
				ErrorLogger.log(e);
			}
			return oService;
		}

		/**
		 * The same as create; the services call it under this name.
		 */
		public IDownloadService create_2() {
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
