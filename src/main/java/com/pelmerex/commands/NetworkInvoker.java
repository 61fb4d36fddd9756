/*
 * Holds one Command and runs it on invoke(); setCommand swaps which command runs.
 */
package com.pelmerex.commands;

public class NetworkInvoker {
	Command command;
	 
	   public NetworkInvoker(Command c) {
	      command = c;   
	   }
	 
	   public void setCommand(Command c){
	      command = c;    
	   }
	 	 
	   public Object invoke() throws Exception {
	      return command.execute();
	   }
}
