/*
 * Bean for one execution of a task, holding its task id, counter, creation value and a
 * BatchService response.
 */
package soa.api.scheduler;

import com.fasterxml.jackson.annotation.JsonInclude;

import soa.api.common.services.BatchService;
import soa.api.common.services.ResourceId;

/**
 * Jackson omits null fields when writing JSON. creation and counter are primitives, so they are
 * always written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class TaskExecution extends ResourceId {

	private long creation;
	private String taskId = null;
	private int counter = 0;
	private BatchService response = null;
	public String getTaskId() {
		return taskId;
	}
	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}
	public int getCounter() {
		return counter;
	}
	public void setCounter(int counter) {
		this.counter = counter;
	}
	public BatchService getResponse() {
		return response;
	}
	public void setResponse(BatchService response) {
		this.response = response;
	}
	public long getCreation() {
		return creation;
	}
	public void setCreation(long creation) {
		this.creation = creation;
	}
	
}
