package com.pelmerex.services;

import unnamed.ErrorLogger;

/**
 * Builds upload services from a class name and optional loader, through one shared instance.
 */
public interface IUploadServiceFactory {
	public static class ServiceFactory implements IUploadServiceFactory {
		private static ServiceFactory m_serviceFactory = new ServiceFactory();

		
		private String m_strClassName = null;
		private ClassLoader m_classLoader = null; 
		public static ServiceFactory getInstance() {
			return m_serviceFactory;
		}

		/**
		 * Returns null on any load, cast or construction failure, logging the cause only.
		 */
		public IUploadService create() {
			IUploadService oService = null;
			try {
				if (m_classLoader!=null)
					oService = (IUploadService)Class.forName( m_strClassName, true, m_classLoader ).newInstance();
				else
					oService = (IUploadService)Class.forName( m_strClassName ).newInstance();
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
			this.m_strClassName = strClassName;
		}


		@Override
		public void setClassLoader( ClassLoader classLoader ) {
			this.m_classLoader = classLoader;
		}
 
	}
	
	public void setImplementationClassName (String strClassName);
	public void setClassLoader (ClassLoader classLoader);

}
