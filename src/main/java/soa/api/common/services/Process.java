/*
 * Named unit of work with an id and an array of Parameters that can be looked up by name, either
 * as the value string or as the Parameter object.
 */
package soa.api.common.services;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@SuppressWarnings("serial")
public class Process implements Serializable {
	
	private String id = null;
	private String name = null;
	private Parameter[] parameters = null;
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public Parameter[] getParameter() {
		return parameters;
	}
	
	public void setParameter(Parameter[] parameters) {
		this.parameters = parameters;
	}
	
	/**
	 * Linear search that returns the first match's Value string, or null when there are no
	 * parameters or no match. A null paramName, a null array element, or a matching parameter with
	 * a null Value throws NullPointerException.
	 */
	public String getParameter(String paramName) {
		if(parameters!=null) {
			for(int i=0;i<parameters.length;i++) {
				if(paramName.equals(parameters[i].getName())) {
					return parameters[i].getValue().getValue();
				}
			}
		}
		return null;
	}

	/**
	 * Same first-match search, but it returns the Parameter itself, so the caller can read its
	 * type and classType too.
	 */
	public Parameter getParameterObject(String paramName) {
		if(parameters!=null) {
			for(int i=0;i<parameters.length;i++) {
				if(paramName.equals(parameters[i].getName())) {
					return parameters[i];
				}
			}
		}
		return null;
	}
	
}
