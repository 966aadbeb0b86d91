/*
 * Holds one withdrawal order's detail as private fields with plain getters and setters: the nested
 * DepositApplyBean with the order's amount, times, order number and status, plus a contact QQ.
 * Nothing is parsed or checked, so every text reads null and the status reads 0 until set.
 */
package com.mg.bbz.module.home.model;

/**
 * One withdrawal order and the QQ to contact about it.
 */
public class WithDrawOrderDetailBean {
    /**
     * Null until set, so check it before reading any of its fields.
     */
    private DepositApplyBean depositApply;
    private String qq;

    public DepositApplyBean getDepositApply() {
        return depositApply;
    }

    public void setDepositApply(DepositApplyBean depositApply) {
        this.depositApply = depositApply;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    /**
     * amount is a number in yuan as text; auditStatus as in WithDrawStatus (1 withdrawing, 2 review failed, 3 failed, 4 success).
     */
    public static class DepositApplyBean {
        private String amount;
        private String createdAt;
        private String paymentTime;
        private String depositOrder;
        /**
         * Defaults to 0, which is none of the statuses 1 to 4, so an order whose status never
         * arrived matches no case.
         */
        private int auditStatus;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getPaymentTime() {
            return paymentTime;
        }

        public void setPaymentTime(String paymentTime) {
            this.paymentTime = paymentTime;
        }

        public String getDepositOrder() {
            return depositOrder;
        }

        public void setDepositOrder(String depositOrder) {
            this.depositOrder = depositOrder;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }
    }
}
