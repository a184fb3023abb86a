/*
 * Schedules a printing task on a single-thread executor, wraps its future in a ScheduledFutureBean
 * under the corn given as the first argument, builds a copy under a different corn, prints both
 * and their equality, then cancels the task and stops the executor.
 */
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.elbelor.job.model.ScheduledFutureBean;

/**
 * Holds a scheduled task in a ScheduledFutureBean, copies it under another corn and cancels it.
 * After the build: java -cp target/classes example/FutureBeanExample.java "0 0/5 * * * ?"
 */
public class FutureBeanExample {

    static class Tick implements Runnable {
        @Override
        public void run() {
            System.out.println("tick");
        }
    }

    public static void main(final String[] args) {
        final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        // The first run comes one minute after start, so main normally cancels the task before any
        // tick prints.
        final ScheduledFuture<?> future = executor.scheduleAtFixedRate(new Tick(), 1, 1, TimeUnit.MINUTES);
        final ScheduledFutureBean bean = ScheduledFutureBean.builder()
                .future(future)
                .clazz(Tick.class)
                .corn(args[0])
                .build();
        final ScheduledFutureBean copy = bean.toBuilder().corn("0 0 * * * ?").build();
        System.out.println(bean);
        System.out.println(copy);
        // Prints false unless args[0] is the same text as the copy's corn.
        System.out.println("equal: " + bean.equals(copy));
        System.out.println("cancelled: " + bean.getFuture().cancel(false));
        // Without shutdown, the executor's worker thread keeps the JVM running.
        executor.shutdown();
    }
}
