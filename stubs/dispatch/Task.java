// Stand-in for a dispatcher's queued task (written dispatch.Task): a Runnable.
package dispatch;

public interface Task extends Runnable {
}
