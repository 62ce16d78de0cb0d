/*
 * Pairs a task repository with its binding config; both are null-checked in the constructor, so
 * neither field is ever null.
 */
package app.core;

public final class ServiceBinding2 {
    public final TaskRepository host;
    public final BindingConfig config;

    public ServiceBinding2(TaskRepository taskRepository, BindingConfig bindingConfig) {
        taskRepository.getClass();
        bindingConfig.getClass();
        this.host = taskRepository;
        this.config = bindingConfig;
    }
}
