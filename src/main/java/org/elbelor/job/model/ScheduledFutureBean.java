/*
 * Extends FutureBean with a corn string and adds its own builder layer on top of
 * FutureBeanBuilder. The subclass builder stores corn and inherits the future and clazz setters;
 * build() hands the builder to the protected constructor, which passes it to FutureBean's
 * constructor before copying corn. toBuilder() fills a new builder with all three fields, parent
 * fields first.
 */
package org.elbelor.job.model;

/**
 * @SuperBuilder(toBuilder = true)
 */
public class ScheduledFutureBean extends FutureBean {

    /**
     * 周期
     */
    private String corn;

    protected ScheduledFutureBean(final ScheduledFutureBeanBuilder<?, ?> b) {
        // super(b) must run first; it copies future and clazz from the same builder, which is a
        // FutureBeanBuilder by inheritance.
        super(b);
        this.corn = b.corn;
    }

    /**
     * Lombok功能
     */
    public static ScheduledFutureBeanBuilder<?, ?> builder() {
        return new ScheduledFutureBeanBuilderImpl();
    }

    @Override
    public ScheduledFutureBeanBuilder<?, ?> toBuilder() {
        // Narrows the parent's return type, so callers holding a ScheduledFutureBean get a builder
        // that also offers corn().
        return new ScheduledFutureBeanBuilderImpl().$fillValuesFrom(this);
    }


    public String getCorn() {
        return this.corn;
    }

    public void setCorn(final String corn) {
        this.corn = corn;
    }

    @Override
    public String toString() {
        return "ScheduledFutureBean(corn=" + this.getCorn() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ScheduledFutureBean)) {
            return false;
        }
        final ScheduledFutureBean other = (ScheduledFutureBean) o;
        // Together with the instanceof check, this makes equality hold only when both objects
        // accept each other as ScheduledFutureBean.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$corn = this.getCorn();
        final Object other$corn = other.getCorn();
        if (this$corn == null ? other$corn != null : !this$corn.equals(other$corn)) {
            return false;
        }
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof ScheduledFutureBean;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $corn = this.getCorn();
        // With corn null the hash is 1*59+43 = 102; otherwise it is 59 plus the string's hash,
        // wrapping on int overflow.
        result = result * PRIME + ($corn == null ? 43 : $corn.hashCode());
        return result;
    }

    /**
     * Lombok功能
     *
     * @param <C>
     * @param <B>
     */
    public abstract static class ScheduledFutureBeanBuilder<C extends ScheduledFutureBean, B extends ScheduledFutureBeanBuilder<C, B>> extends FutureBeanBuilder<C, B> {

        private String corn;

        @Override
        protected B $fillValuesFrom(final C instance) {
            // Parent fields are filled first, then corn, so a builder from toBuilder() carries all
            // three values.
            super.$fillValuesFrom(instance);
            ScheduledFutureBean.ScheduledFutureBeanBuilder.$fillValuesFromInstanceIntoBuilder(instance, this);
            return self();
        }

        /**
         * Takes the concrete type so it can read the private corn field, which the parent's helper
         * cannot reach.
         */
        private static void $fillValuesFromInstanceIntoBuilder(final ScheduledFutureBean instance, final ScheduledFutureBeanBuilder<?, ?> b) {
            b.corn(instance.corn);
        }

        public B corn(final String corn) {
            this.corn = corn;
            return self();
        }

        @Override
        protected abstract B self();

        @Override
        public abstract C build();

        @Override
        public String toString() {
            return "ScheduledFutureBean.ScheduledFutureBeanBuilder(super=" + super.toString() + ", corn=" + this.corn + ")";
        }
    }

    private static final class ScheduledFutureBeanBuilderImpl extends ScheduledFutureBeanBuilder<ScheduledFutureBean, ScheduledFutureBeanBuilderImpl> {
        private ScheduledFutureBeanBuilderImpl() {
        }

        @Override
        protected ScheduledFutureBeanBuilderImpl self() {
            return this;
        }

        @Override
        public ScheduledFutureBean build() {
            // The protected constructor reads future, clazz and corn from this builder.
            return new ScheduledFutureBean(this);
        }
    }
}
