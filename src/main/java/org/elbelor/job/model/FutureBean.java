/*
 * Holds a Future together with a Runnable class as a mutable value with getters, setters, value
 * equality and a builder. The builder is an abstract generic pair: FutureBeanBuilder stores the
 * field values and returns self() from each setter so subclass builders keep their own type
 * through chained calls, while the private FutureBeanBuilderImpl supplies self() and build().
 * build() hands the builder to the protected constructor, which copies its fields; toBuilder()
 * goes the other way, filling a fresh builder from this instance.
 */
package org.elbelor.job.model;

import java.util.concurrent.Future;

/**
 * @Data
 * @SuperBuilder(toBuilder = true)
 */
public class FutureBean {

    /**
     * 线程
     */
    private Future<?> future;

    /**
     * 类
     */
    private Class<? extends Runnable> clazz;

    /**
     * Reads the builder's private fields directly; later setter calls on the same builder do not
     * change an instance already built.
     */
    protected FutureBean(final FutureBeanBuilder<?, ?> b) {
        this.future = b.future;
        this.clazz = b.clazz;
    }

    /**
     * Lombok功能
     */
    public static FutureBeanBuilder<?, ?> builder() {
        return new FutureBeanBuilderImpl();
    }

    public FutureBeanBuilder<?, ?> toBuilder() {
        // Both fields are copied into the new builder, so changing one field there and calling
        // build() yields a modified copy while this instance stays unchanged.
        return new FutureBeanBuilderImpl().$fillValuesFrom(this);
    }


    public Future<?> getFuture() {
        return this.future;
    }

    public Class<? extends Runnable> getClazz() {
        return this.clazz;
    }

    public void setFuture(final Future<?> future) {
        this.future = future;
    }

    public void setClazz(final Class<? extends Runnable> clazz) {
        this.clazz = clazz;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FutureBean)) {
            return false;
        }
        final FutureBean other = (FutureBean) o;
        // Asking the other object lets a subclass that overrides canEqual refuse equality with a
        // plain FutureBean, so a FutureBean and a ScheduledFutureBean are unequal whichever side
        // equals is called on.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$future = this.getFuture();
        final Object other$future = other.getFuture();
        // Two null fields count as equal; otherwise the field's own equals decides.
        if (this$future == null ? other$future != null : !this$future.equals(other$future)) {
            return false;
        }
        final Object this$clazz = this.getClazz();
        final Object other$clazz = other.getClazz();
        if (this$clazz == null ? other$clazz != null : !this$clazz.equals(other$clazz)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FutureBean;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $future = this.getFuture();
        // Starting at 1, each field folds in as result*59 plus its hash, with 43 for null; with
        // both fields null the result is (1*59+43)*59+43 = 6061.
        result = result * PRIME + ($future == null ? 43 : $future.hashCode());
        final Object $clazz = this.getClazz();
        result = result * PRIME + ($clazz == null ? 43 : $clazz.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FutureBean(future=" + this.getFuture() + ", clazz=" + this.getClazz() + ")";
    }

    /**
     * 无参构造器
     */
    public FutureBean() {
    }

    /**
     * 全参构造器
     */
    public FutureBean(final Future<?> future, final Class<? extends Runnable> clazz) {
        this.future = future;
        this.clazz = clazz;
    }

    /**
     * Lombok功能
     *
     * @param <C>
     * @param <B>
     */
    public abstract static class FutureBeanBuilder<C extends FutureBean, B extends FutureBeanBuilder<C, B>> {

        private Future<?> future;

        private Class<? extends Runnable> clazz;

        protected B $fillValuesFrom(final C instance) {
            // The static helper reads the instance's fields directly rather than through its
            // getters.
            FutureBean.FutureBeanBuilder.$fillValuesFromInstanceIntoBuilder(instance, this);
            return self();
        }

        private static void $fillValuesFromInstanceIntoBuilder(final FutureBean instance, final FutureBean.FutureBeanBuilder<?, ?> b) {
            b.future(instance.future);
            b.clazz(instance.clazz);
        }

        public B future(final Future<?> future) {
            this.future = future;
            return self();
        }

        public B clazz(final Class<? extends Runnable> clazz) {
            this.clazz = clazz;
            return self();
        }

        /**
         * Concrete builders return themselves here, which is how future() and clazz() can return
         * the concrete builder type B for chaining.
         */
        protected abstract B self();

        public abstract C build();

        @Override
        public String toString() {
            return "FutureBean.FutureBeanBuilder(future=" + this.future + ", clazz=" + this.clazz + ")";
        }
    }

    /**
     * The concrete builder behind builder() and toBuilder(); being private, callers reach it only
     * through those two methods.
     */
    private static final class FutureBeanBuilderImpl extends FutureBean.FutureBeanBuilder<FutureBean, FutureBeanBuilderImpl> {
        private FutureBeanBuilderImpl() {
        }

        @Override
        protected FutureBeanBuilderImpl self() {
            return this;
        }

        @Override
        public FutureBean build() {
            return new FutureBean(this);
        }
    }
}
