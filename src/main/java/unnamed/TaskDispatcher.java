package unnamed;

public final class TaskDispatcher extends AbstractFunction implements BinaryOperation {
   public final int opcode;
   public final TaskHolder holder;

   public TaskDispatcher(TaskHolder holder, int type) {
      super(2);
      this.opcode = type;
      this.holder = holder;
   }

   @Override
   public final Object apply(Object p1, Object p2) {
      Unit result = Unit.INSTANCE;
      TaskHolder holder = this.holder;
      // The opcode is fixed at construction, and p1/p2 are cast to each case's expected types.
      switch(this.opcode) {
      // Case 0 replaces the current state's payload.
      case 0: {
         DrawContext target = (DrawContext)p1;
         TaskContext payload = (TaskContext)p2;
         holder.getCurrent().payload = payload;
         return result;
      }
      // Case 1 queues the operation on the target, tagged with the current state's tag.
      case 1: {
         DrawContext target = (DrawContext)p1;
         BinaryOperation operation = (BinaryOperation)p2;
         TaskState state = holder.getCurrent();
         target.enqueue(new ScopedTask(state, operation, state.tag));
         return result;
      }
      // Other opcodes bind the holder to the target's TaskState, created and cached on first use.
      default: {
         DrawContext target = (DrawContext)p1;
         TaskHolder other = (TaskHolder)p2;
         Matcher2 matcher = holder.matcher;
         TaskState taskState = target.taskState;
         // Creating the state only once keeps one TaskState per DrawContext.
         if (taskState == null) {
            taskState = new TaskState(target, matcher);
            target.taskState = taskState;
         }
         holder.current = taskState;
         holder.getCurrent().ensureConsistent();
         TaskState current = holder.getCurrent();
         // Swap in the new matcher and invalidate the slots built with the old one.
         if (current.matcher != matcher) {
            current.matcher = matcher;
            current.invalidateSlots(false);
            DrawContext.invalidate(current.root, false, 7);
         }
         return result;
      }
      }
   }
}
